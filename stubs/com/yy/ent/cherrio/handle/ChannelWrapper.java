package com.yy.ent.cherrio.handle;

/**
 * Stand-in for the host framework's channel of a message.
 */
public class ChannelWrapper {
}
