/*
 * Wraps a named private SharedPreferences file with one lazily created editor. putString and
 * remove queue changes, and commit writes them synchronously together with the current time under
 * key "t". getString returns "" for missing or empty values. Keys that are empty or equal to "t"
 * are ignored by putString and remove. Without a context, prefs stays null, so writes are dropped
 * and reads return "".
 */
package app.prefs;

import android.content.SharedPreferences;

import app.util.StringUtils2;

public class PrefStore {

    public String prefsName;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public android.content.Context context;
    public boolean readOnly;

    public PrefStore(android.content.Context context, String packageName, String prefName, boolean useDummy, boolean readOnly){
        prefsName = "";
        prefs = null;
        editor = null;
        this.context = null;
        this.readOnly = readOnly;
        prefsName = prefName;
        this.context = context;
        if(this.context != null){
            prefs = this.context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE);
        }
    }

    private void checkCreateEditor(){
        // The editor is created once and not cleared by commit, so every later change goes through
        // the same editor.
        if(editor == null && prefs != null)
            editor = prefs.edit();
    }

    public void putString(String key, String value){
        // "t" is reserved for the commit timestamp
        if(StringUtils2.isEmpty(key) || key.equals("t"))
            return;
        checkCreateEditor();
        if(editor != null)
            editor.putString(key, value);
    }

    public boolean commit(){
        boolean flag = true;
        long l = System.currentTimeMillis();
        if(editor != null){
            // readOnly only stops the "t" timestamp from being written; queued changes are still
            // committed.
            if(!readOnly && prefs != null){
            	editor.putLong("t", l);
            }
            // With no editor, nothing is written and the result stays true; otherwise it is
            // editor.commit()'s own result.
            flag = flag & (editor.commit());
        }
        if(prefs != null && context != null)
            prefs = context.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE);
        return flag;
    }

    public void remove(String key){
        if(StringUtils2.isEmpty(key) || key.equals("t"))
            return;
        checkCreateEditor();
        if(editor != null)
            editor.remove(key);
    }

    public String getString(String key){
        if (prefs != null) {
            String s = prefs.getString(key, "");
            // A stored empty string is treated like a missing key, so both return "".
            if(!StringUtils2.isEmpty(s))
                return s;
        }
        return "";
    }
}
