package app.data.pay.channel.model;

import valsarel.uamfh1.fbfpnmla6.otoil8.wechat.ChannelConfig;

/** A payment channel (platform and channel id) as the server lists it; the fields are ChannelConfig's. */
public class Channel extends ChannelConfig {
}
