/*
 * Lets the reward video screen bind ad data to a banner and pass playback progress to it.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import com.elravo.adn.huichuan.api.AdOptions;
import com.elravo.adn.huichuan.data.AdData;

public interface RewardVideoBannerListener {

    void bindBanner(AdData ad, AdOptions mAdOptions);

    void onBannerStateChanged(int progress);
}
