/*
 * Contract for a dialog that takes content of type T, accepts cancel, dismiss and show listeners,
 * and can be shown and dismissed.
 */
package app.dialog3;

import android.content.DialogInterface;

import listener.DialogListener;

public interface DialogController<T> {
  void bindContent(T content);

  void setOnCancelListener(DialogListener listener);

  void setOnDismissListener(DialogInterface.OnDismissListener listener);

  void setOnShowListener(DialogInterface.OnShowListener listener);

  void show();

  void dismiss();
}
