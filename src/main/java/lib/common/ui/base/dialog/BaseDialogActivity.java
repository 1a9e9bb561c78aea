package lib.common.ui.base.dialog;

import com.example.app.ui.base.BaseActivity;

/** The base of the screens shown as dialogs: the app's base screen (layout, views, refs, back rule). */
public abstract class BaseDialogActivity extends BaseActivity {
}
