/*
 * Builds messages derived from GatewayMessageBase. Each setter calls copyOnWrite from
 * AbstractBuilder before passing the value and the builder's current instance to a static method
 * on the message class, so the static call acts on whatever instance copyOnWrite leaves in place.
 */
package unnamed;

public final class GatewayRequestBuilder extends AbstractBuilder
    implements GatewayRequestOrBuilder {
  public GatewayRequestBuilder(GatewayMessageBase defaultInstance) {
    super(defaultInstance);
  }


  public final void setValue(java.lang.String value) {
    copyOnWrite();
    quasavel.v1.QjhKH57opAAZV8gDTf8yMrAbBljS.oMaBpI1axRb3SyCDZ3uomJvQ((quasavel.v1.QjhKH57opAAZV8gDTf8yMrAbBljS) instance, value);
  }

  /**
   * The message-typed setters pass the value before the instance, the reverse of the String and
   * int setters.
   */
  public final void setAttachment(GatewayValue value) {
    copyOnWrite();
    quasavel.v1.QjhKH57opAAZV8gDTf8yMrAbBljS.S8geHEk3dTpZhxzsqAhMN(value, (quasavel.v1.QjhKH57opAAZV8gDTf8yMrAbBljS) instance);
  }

  public final void setCount(int value) {
    copyOnWrite();
    quasavel.v1.QjhKH57opAAZV8gDTf8yMrAbBljS.RibJOmfXZOv1zDUST1rH54YoLW((quasavel.v1.QjhKH57opAAZV8gDTf8yMrAbBljS) instance, value);
  }

  public final void setBody(GatewayValue value) {
    copyOnWrite();
    quasavel.v1.QjhKH57opAAZV8gDTf8yMrAbBljS.rXYOHmvG8jzNA(value, (quasavel.v1.QjhKH57opAAZV8gDTf8yMrAbBljS) instance);
  }

}
