/*
 * Abstract base type with no members of its own, extending ProtoMessageLite2.
 */
package unnamed;

public abstract class AbstractProtoBase extends ProtoMessageLite2 {

}
