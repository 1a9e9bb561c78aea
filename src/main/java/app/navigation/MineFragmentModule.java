/*
 * Supplies the bottom-navigation module that builds MineFragment, handing it a bundle with two
 * fixed integer settings.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import feature.ui.page.mine.MineFragment;

public class MineFragmentModule extends QfqFragmentModule{
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        trace(0.83771014F, "ipneawyoi", 0.27503675F, -1826955728);

        // Both gap values are fixed at 65, and this bundle is the only argument this module passes
        // to the fragment.
        bundle.putInt("feedAdGapTime",65);
        bundle.putInt("dialogAdGapTime",65);
        return MineFragment.newInstance(bundle);
    }

    public static void trace(float r1, String str,float a, int uv) {
    }

    public static long stamp(int a,int tId,float age){
        return 7093270552339892818L;
    }
}
