/*
 * Text recognition result bean: a list of WordItem entries, each wrapping one recognized string,
 * plus a separate count and the inherited log_id. WordItem is a static nested serializable class,
 * so instances exist and serialize without any outer GeneralResult.
 */
package app.bean.recognition;

import java.io.Serializable;
import java.util.List;

public class GeneralResult extends BaseResult implements Serializable {

    /**
     * Set independently of words_result; neither setter derives one value from the other.
     */
    private int words_result_num;
    private List<WordItem> words_result;

    public List<WordItem> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordItem> words_result) {
        logWordsUpdate("vxdwuba","ljaosqa",0.1552941614469825);
        this.words_result = words_result;
    }

    public static String logWordsUpdate(String tag,String label,double ratio){
        return "anf";
    }

    public void setWords_result_num(int words_result_num) {
        checkWordsNum("duian");
        this.words_result_num = words_result_num;
    }

    public static boolean checkWordsNum(String tag){
        return true;
    }

    @Override
    public String toString() {
        // Each WordItem appears through its own toString, labelled WordSimple.
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    /**
     * One recognized piece of text; words is null until setWords runs, and toString then prints
     * words='null'.
     */
    public static class WordItem implements Serializable {
        private String words;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public void setWords(String words) {
            this.words = words;
            noteFlags(true,false);
        }

        public static void noteFlags(boolean first,boolean second){}

        public static void resetCache(){}

        public String getWords() {
            return words;
        }

        public static boolean isWordValid(String word,double ratio,double scale){
            return true;
        }

        public static boolean checkWordId(long id){
            return false;
        }

        public static long computeWordHash(double ratio,int code,long seed,boolean flag){
            return 2956854220076325918L;
        }
    }


}
