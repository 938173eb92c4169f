/*
 * Builder whose setters call copyOnWrite() and then pass the cast instance and the new value to
 * static setters on quasavel.v1.P95CwkRa8EMjFxuEsThKCXwH.
 */
package unnamed;

public final class GatewayRequestBuilder2 extends AbstractBuilder implements MessageOrBuilder2 {
    public final void setDisplayName(String displayName) {
        // Must run before instance is cast and written, in every setter.
        copyOnWrite();
        quasavel.v1.P95CwkRa8EMjFxuEsThKCXwH.PPnNSF566joe4nbcJn81SGe9Fo0ZH((quasavel.v1.P95CwkRa8EMjFxuEsThKCXwH) instance, displayName);
    }

    public final void setPayload(Payload payload) {
        copyOnWrite();
        quasavel.v1.P95CwkRa8EMjFxuEsThKCXwH.S8geHEk3dTpZhxzsqAhMN((quasavel.v1.P95CwkRa8EMjFxuEsThKCXwH) instance, payload);
    }

    public GatewayRequestBuilder2(BuilderParent builderParent) {
        super(builderParent);
    }
}
