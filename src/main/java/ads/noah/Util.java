/*
 * Static helpers that ignore their arguments and return fixed values; the private constructor
 * prevents instantiation.
 */
package ads.noah;

public final class Util {
    public static int getFlagMask(){
        return  -6324341;
    }
    public static String getNameTag(String tag, float c, long d){
        return "xityeffkm" ;
    }
    public static float getWeight(){
        return  0.08253062F;
    }
    private Util(){}
}
