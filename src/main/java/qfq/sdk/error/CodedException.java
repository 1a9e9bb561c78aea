/*
 * Checked exception that carries a string code and message in public fields. getMessage returns
 * the Message field instead of Throwable's detail message, which neither constructor passes to the
 * superclass; the no-argument constructor leaves both fields null.
 */
package qfq.sdk.error;

import androidx.annotation.Nullable;

public class CodedException extends Exception{
    public String Code;
    public String Message;

    public CodedException(String code,String message){
        baseRatio();
        Code = code;
        Message = message;
    }

    public CodedException(){
        defaultStamp(-7641506165016550870L, -950225044, 1459045858);
    }

    public  String  getCode(){
        return  Code;
    }

    public  void  setCode(String code){
        Code = code;
        codeStamp(1632093338);
    }

    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public  void  setMessage(String message){
        Message =message;
    }

    /**
     * The static helpers return fixed values; the constructors and setCode ignore them.
     */
    public static long defaultStamp(long l, int i, int i1) {
        return 2541586767718962320L;
    }

    public static long pairStamp(String s, String s1) {
        return -8284927718612183801L;
    }

    public static long codeStamp(int i) {
        return -7473211614394529925L;
    }

    public static float baseRatio() {
        return 0.7416102F;
    }
}
