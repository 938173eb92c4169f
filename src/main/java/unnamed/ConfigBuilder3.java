/*
 * A builder whose setters each call copyOnWrite and then write one int or float into the wrapped
 * instance. The write goes through a static setter on the imported message type. Because
 * copyOnWrite always comes first, any copying it does finishes before the instance is cast and
 * changed.
 */
package unnamed;

import quasavel.v1.fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ;

public final class ConfigBuilder3 extends AbstractBuilder implements MessageOrBuilder2 {
    public final void setFrameCount(int i) {
        copyOnWrite();
        fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ.wkvf4uNdR3XuX810IN7((fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ) this.instance, i);
    }

    public final void setOffset(float f) {
        copyOnWrite();
        fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ.S8geHEk3dTpZhxzsqAhMN((fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ) this.instance, f);
    }

    public final void setColorIndex(int i) {
        copyOnWrite();
        fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ.rXYOHmvG8jzNA((fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ) this.instance, i);
    }

    public final void setScale(float f) {
        copyOnWrite();
        fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ.oMaBpI1axRb3SyCDZ3uomJvQ((fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ) this.instance, f);
    }

    public final void setPriority(int i) {
        copyOnWrite();
        fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ.RibJOmfXZOv1zDUST1rH54YoLW((fLpJjpy8NbG4QJAXiEWpJC3ahhjVJ) this.instance, i);
    }

    /**
     * The parent goes to the superclass, which supplies the instance that every setter casts and
     * writes to.
     */
    public ConfigBuilder3(BuilderParent builderParent) {
        super(builderParent);
    }
}
