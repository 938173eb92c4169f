package unnamed;

public final class MetricSet {
    public final int value0;
    public final int value1;
    public final int value2;
    public final int value3;

    public final int value4;

    public final int value5;
    public final int value6;
    public final int value7;
    public final int value8;
    public final int value9;
    public final int value10;

    public MetricSet(int i, int i2,
                     int i3, int i4, int i5, int i6,
                     int i7, int i8, int i9, int i10, int i11) {
        this.value0 = i;
        this.value1 = i2;
        this.value2 = i3;
        this.value3 = i4;
        this.value4 = i5;
        this.value5 = i6;
        this.value6 = i7;
        this.value7 = i8;
        this.value8 = i9;
        this.value9 = i10;
        this.value10 = i11;
    }
}
