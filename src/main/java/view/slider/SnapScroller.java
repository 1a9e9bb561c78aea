/*
 * Extends Scroller so that a LinearSnapHelper is attached when each instance is built, and
 * supplies an AdContainer.Factory that creates it.
 */
package view.slider;

import androidx.recyclerview.widget.LinearSnapHelper;

import com.vivo.advv.vaf.virtualview.view.scroller.Scroller;

import core.AdContainer;
import core.ComponentContext;
import ad.AdInfo;

public class SnapScroller extends Scroller {
    public SnapScroller(AdInfo adInfo, ComponentContext context) {
        super(adInfo, context);
        // The helper is attached only after the superclass constructor has run, and no reference
        // to it is kept.
        new LinearSnapHelper().attachToRecyclerView(ᆦ);
    }

    public static class Factory implements AdContainer.Factory {
        @Override
        public AdContainer create(AdInfo adInfo, ComponentContext context) {
            return new SnapScroller(adInfo, context);
        }
    }
}
