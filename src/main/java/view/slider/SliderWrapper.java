/*
 * Wraps a SliderCompactImp as an ad container and acts as its listener, passing slider movement on
 * to a page-flip handler. When 㦽 reports a position and offset, they are stored and callPageFlip
 * refreshes the current PageFlipController's adapter with a snapshot of the items, then asks it to
 * perform the flip. Each attribute or property setter lets the superclass handle a key first and
 * tries the slider's span, item width or orientation keys only when the superclass declines. The
 * page-flip listener that callPageFlip needs is registered through setListener under a single
 * listener id.
 */
package view.slider;

import com.vivo.advv.vaf.virtualview.view.slider.SliderCompactImp;
import com.vivo.advv.vaf.virtualview.view.slider.SliderView;

import app.util.UnitConverter;

import flip.PageFlipController;
import core.AdContainer;
import core.AesDecryptor;
import core.ComponentContext;
import event.PageFlipListener;
import ad.AdInfo;
import log.Logger;

public class SliderWrapper extends AesDecryptor implements SliderView.u1e58 {
    private static final String TAG = "Slider_TMTEST";
    public SliderCompactImp sliderImp;
    public PageFlipListener pageFlipListener;
    /**
     * The offset and position last reported through 㦽, read back through getOffset and
     * getPosition; both stay 0 until the first report.
     */
    public int offset;
    public int position;

    public SliderWrapper(AdInfo adInfo, ComponentContext context) {
        super(adInfo, context);
        sliderImp = new SliderCompactImp(adInfo);
        view = sliderImp;
        // The wrapper is handed to the slider as its listener, a role it fills by implementing
        // SliderView.u1e58.
        sliderImp.setListener(this);
    }

    @Override
    public void 㦽(int position, int offset) {
        // Position and offset are stored before callPageFlip, which passes this wrapper to
        // performFlip, so they are current when the flip runs.
        this.position = position;
        this.offset = offset;
        this.callPageFlip();
    }

    public void callPageFlip() {
        // Without a registered listener nothing happens, not even the adapter refresh.
        if (pageFlipListener != null) {
            PageFlipController pageFlipController = this.pageFlipLocator.current();
            if (pageFlipController != null) {
                // The adapter gets a snapshot of the current items before the flip is attempted.
                pageFlipController.getPager().getAdapter().replaceData(getItems().snapshot());
            }
            // A missing controller and a rejected flip are both only logged; the stored position
            // and offset stay as reported.
            if (pageFlipController == null || !pageFlipController.performFlip(this, pageFlipListener)) {
                Logger.e(TAG, "callPageFlip execute failed");
            }
        }
    }

    public int getPosition() {
        return position;
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public boolean setAttrInt(int key, int value) {
        // The superclass gets the first chance at every key; the slider keys below are consulted
        // only when it returns false, and span and item width go through UnitConverter.dpToPx
        // before reaching the slider.
        boolean isSet = super.setAttrInt(key, value);
        if (!isSet) {
            isSet = true;
            switch (key) {
                case 3536714:
                    sliderImp.setSpan(UnitConverter.dpToPx(value));
                    break;
                case 2146088563:
                    sliderImp.setItemWidth(UnitConverter.dpToPx(value));
                    break;
                case -1439500848:
                    // Orientation is accepted only by setAttrInt, and its value reaches the slider
                    // unconverted.
                    sliderImp.setOrientation(value);
                    break;
                default:
                    // Unknown keys return false so the caller knows the value was not consumed.
                    isSet = false;
                    break;
            }
        }
        return isSet;
    }

    @Override
    public boolean setIntProperty(int key, int value) {
        boolean isSet = super.setIntProperty(key, value);
        if (!isSet) {
            isSet = true;
            switch (key) {
                case 3536714:
                    // The same span and item width keys as setAttrInt, but converted with the
                    // inherited toPixels instead of UnitConverter.dpToPx.
                    sliderImp.setSpan(toPixels(value));
                    break;
                case 2146088563:
                    sliderImp.setItemWidth(toPixels(value));
                    break;
                default:
                    isSet = false;
                    break;
            }
        }
        return isSet;
    }

    @Override
    public boolean setFloatSpan(int key, float value) {
        // Float counterpart of setAttrInt, without the orientation key.
        boolean isSet = super.setFloatSpan(key, value);
        if (!isSet) {
            isSet = true;
            switch (key) {
                case 3536714:
                    sliderImp.setSpan(UnitConverter.dpToPx(value));
                    break;
                case 2146088563:
                    sliderImp.setItemWidth(UnitConverter.dpToPx(value));
                    break;
                default:
                    isSet = false;
                    break;
            }
        }
        return isSet;
    }

    @Override
    public boolean setFloatProperty(int key, float value) {
        // Float counterpart of setIntProperty, again converting with toPixels.
        boolean isSet = super.setFloatProperty(key, value);
        if (!isSet) {
            isSet = true;
            switch (key) {
                case 3536714:
                    sliderImp.setSpan(toPixels(value));
                    break;
                case 2146088563:
                    sliderImp.setItemWidth(toPixels(value));
                    break;
                default:
                    isSet = false;
                    break;
            }
        }
        return isSet;
    }

    @Override
    public void setData(Object data) {
        // The slider receives the data before the superclass does.
        sliderImp.setData(data);
        super.setData(data);
    }

    @Override
    public boolean setListener(int listenerId, PageFlipListener listener) {
        boolean isSet = super.setListener(listenerId, listener);
        if (!isSet) {
            isSet = true;
            switch (listenerId) {
                case 1490730380:
                    // A later call with the same id replaces the previous listener, and
                    // registering null makes callPageFlip do nothing.
                    pageFlipListener = listener;
                    break;
                default:
                    isSet = false;
                    break;
            }
        }
        return isSet;
    }

    @Override
    public boolean isSliderEnabled() {
        return true;
    }

    @Override
    public void onReady() {
        super.onReady();
        sliderImp.Ⴍ();
    }

    public static class Factory implements AdContainer.Factory {
        @Override
        public AdContainer create(AdInfo adInfo, ComponentContext context) {
            return new SliderWrapper(adInfo, context);
        }
    }
}
