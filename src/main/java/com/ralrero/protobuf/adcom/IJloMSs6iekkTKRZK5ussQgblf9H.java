/*
 * Second adcom marker interface over MessageOrBuilder, with no methods of its own.
 */
package com.ralrero.protobuf.adcom;

import com.google.protobuf.MessageOrBuilder;

public interface IJloMSs6iekkTKRZK5ussQgblf9H extends MessageOrBuilder {
}
