/*
 * Registers string keys against module classes through AdParams.register when the base initializer
 * calls create, then returns whatever super.create produces. Several keys share one class:
 * QFQ_IDENTIFY and QFQ_AI map to IdentifyFragmentModule, and most tool-related keys map to
 * ToolFragmentModule. Every registration finishes before super.create runs.
 */
package qfq.sdk.init;

import android.content.Context;

import fragment.modules.UtilFragmentModule;
import fragment.modules.SimpleFragmentModule;
import fragment.modules.DefaultFragmentModule;
import fragment.modules.IdentifyFragmentModule;
import fragment.modules.ToolFragmentModule;

import config.AdParams;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqSdkInitializer extends QfqBaseInitializer<Void> {
    /**
     * Each key appears only once in this list, and a new key needs its own register call placed
     * before the super.create call.
     */
    @Override
    public Void create(Context context) {
        AdParams.register("QFQ_IDENTIFY", IdentifyFragmentModule.class);
        AdParams.register("QFQ_GENERATE_QR_CODE", SimpleFragmentModule.class);
        AdParams.register("QFQ_CERTIFICATE_SCAN", DefaultFragmentModule.class);
        ratioFor(-5309207619494194007L, false);
        //人工智能
        AdParams.register("QFQ_AI", IdentifyFragmentModule.class);
        //审单
        AdParams.register("QFQ_SCAN_AUDIT", ToolFragmentModule.class);
        //生活小工具
        AdParams.register("QFQ_DAILY_TOOL", ToolFragmentModule.class);
        AdParams.register("QFQ_DAILY_TOOL_2", ToolFragmentModule.class);
        ratioFor(8837339796064779532L, false);
        AdParams.register("QFQ_DAILY_TOOL_3", ToolFragmentModule.class);

        //测量工具
        AdParams.register("QFQ_MEASURE_TOOL", ToolFragmentModule.class);
        //测量工具item
        AdParams.register("QFQ_MEASURE_TOOL_ITEM", ToolFragmentModule.class);
        //工具首页
        AdParams.register("QFQ_TOOL_INDEX", ToolFragmentModule.class);
        scaleFor("byadt", 8069517085887532480L);

        AdParams.register("QFQ_INDEX", UtilFragmentModule.class);

        AdParams.register("QFQ_IDENTIFY_AUDIT", ToolFragmentModule.class);
        return super.create(context);
    }

    /**
     * These helpers return fixed values for any input; create discards the results of the ones it
     * calls.
     */
    public static float scaleFor(String s, long l) {
        return 0.051678002F;
    }

    public static int compareValues(double d, double d1, String s, String s1) {
        return -611213107;
    }

    public static long shiftStamp(long l) {
        return -589452839310083764L;
    }

    public static double weightFor(String s, long l, boolean z, String s1) {
        return 0.22489412539424292;
    }

    public static float ratioFor(long l, boolean z) {
        return 0.7307726F;
    }

    /**
     * Left empty, so a successful SDK initialisation triggers nothing in this class.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }
}
