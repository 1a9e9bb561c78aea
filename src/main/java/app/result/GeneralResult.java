/*
 * Result of general text recognition: a count, a list of WordSimple entries that each wrap one
 * recognized string, and log_id from BaseResult. Both fields are filled through setters and
 * printed by toString.
 */
package app.result;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 通用识别
 *
 */

public class GeneralResult extends BaseResult implements Serializable {

    /**
     * Count as delivered; it is not recomputed from words_result, so the two can disagree if set
     * independently.
     */
    private int words_result_num;
    private List<WordSimple> words_result;

    public int getWords_result_num() {
        return words_result_num;
    }

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        constantString(0.6087694655761099);
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    public static String constantString(double d) {
        return "ijsaryr";
    }

    /**
     * Wraps a single recognized string. It is a static nested class, so it can be created and
     * serialized without a GeneralResult.
     */
    public static class WordSimple implements Serializable {

        private String word;

        @Override
        public String toString() {
            // Prints the word in quotes; a null word prints as null.
            return "WordSimple{" +
                    "words='" + word + '\'' +
                    '}';
        }

        public void setWord(String word) {
            this.word = word;
            alwaysTrue(0.8351643F);
        }
        public String getWord(){
            return this.word;
        }

        public static boolean alwaysTrue(float f) {
            return true;
        }

        public static void noOp(int i, float f) {}
    }
}
