package com.welnotro.xingduoduo.constants;

/**
 * The release channel sent as the "channel" parameter with registration, order and payment
 * requests.
 */
public class ChannelConfig {

    public static final String CHANNEL = "official";
}
