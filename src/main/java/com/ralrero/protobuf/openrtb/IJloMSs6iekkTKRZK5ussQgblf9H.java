package com.ralrero.protobuf.openrtb;

import com.ralrero.protobuf.MessageOrBuilder;

/**
 * Declares no members of its own beyond those inherited from MessageOrBuilder.
 */
public interface IJloMSs6iekkTKRZK5ussQgblf9H extends MessageOrBuilder {
}
