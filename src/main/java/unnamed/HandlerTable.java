/*
 * Holds twelve field components and 192 public int slots. The constructor picks the twelve from
 * variant: 1 builds one lineup stored as a FieldHandler array, and any other value builds a
 * different lineup stored as a FieldTask array. Each component gets an integer and a reference to
 * this table, so each can reach the table's public slots. The class has no behaviour beyond
 * building the components and holding the slots.
 */
package unnamed;

public final class HandlerTable {
    /**
     * Typed Object[], but the runtime array is FieldHandler[] or FieldTask[] by variant, so
     * storing an element of the other type later throws ArrayStoreException. The final field fixes
     * the array, not its elements.
     */
    public final Object[] components;

    /**
     * Any variant but 1, including 0 and negatives, takes the default lineup. Each component gets
     * this before components is assigned, so a component constructor must not read components; it
     * is still null then.
     */
    public HandlerTable(int variant) {
        switch (variant) {
            case 1:
                // The same class can get a different integer in each lineup; FieldAccessor gets 13
                // here but 1 in the default.
                this.components = new FieldHandler[]{
                        new FieldAccessor(13, this),
                        new FieldUpdater(18, this), new FieldBinding(11, this), new FieldObserver(14, this),
                        new FieldValidator(7, this), new FieldFormatter(10, this),
                        new FieldComparator(9, this), new FieldCounter(12, this),
                        new FieldParser(9, this), new FieldMerger(11, this), new FieldSelector(10, this),
                        new FieldMapper(16, this)
                };
                // Returning here stops case 1 from falling into default; a second assignment of
                // the final field would not compile.
                return;
            default:
                // Twelve entries like case 1, but a different set and order; FieldSnapshot and
                // FieldResetter take only the table.
                this.components = new FieldTask[]{
                        new FieldCounter(0, this),
                        new FieldInitializer(0, this), new FieldAccessor(1, this), new FieldSnapshot(this),
                        new FieldMapper(2, this), new FieldUpdater(5, this),
                        new FieldBinding(0, this), new FieldObserver(1, this), new FieldConverter(26, this), new FieldTransformer(28, this),
                        new FieldResetter(this), new FieldWatcher(28, this)
                };
                return;
        }
    }

    /**
     * slot001 to slot192 are plain int fields that start at 0. Nothing in this class reads or
     * writes them, and being public they can be changed by anyone holding the table, including
     * each component built above.
     */
    public int slot001;
    public int slot002;
    public int slot003;
    public int slot004;
    public int slot005;
    public int slot006;
    public int slot007;
    public int slot008;
    public int slot009;
    public int slot010;
    public int slot011;
    public int slot012;
    public int slot013;
    public int slot014;
    public int slot015;
    public int slot016;
    public int slot017;
    public int slot018;
    public int slot019;
    public int slot020;
    public int slot021;
    public int slot022;
    public int slot023;
    public int slot024;
    public int slot025;
    public int slot026;
    public int slot027;
    public int slot028;
    public int slot029;
    public int slot030;
    public int slot031;
    public int slot032;
    public int slot033;
    public int slot034;
    public int slot035;
    public int slot036;
    public int slot037;
    public int slot038;
    public int slot039;
    public int slot040;
    public int slot041;
    public int slot042;
    public int slot043;
    public int slot044;
    public int slot045;
    public int slot046;
    public int slot047;
    public int slot048;
    public int slot049;
    public int slot050;
    public int slot051;
    public int slot052;
    public int slot053;
    public int slot054;
    public int slot055;
    public int slot056;
    public int slot057;
    public int slot058;
    public int slot059;
    public int slot060;
    public int slot061;
    public int slot062;
    public int slot063;
    public int slot064;
    public int slot065;
    public int slot066;
    public int slot067;
    public int slot068;
    public int slot069;
    public int slot070;
    public int slot071;
    public int slot072;
    public int slot073;
    public int slot074;
    public int slot075;
    public int slot076;
    public int slot077;
    public int slot078;
    public int slot079;
    public int slot080;
    public int slot081;
    public int slot082;
    public int slot083;
    public int slot084;
    public int slot085;
    public int slot086;
    public int slot087;
    public int slot088;
    public int slot089;
    public int slot090;
    public int slot091;
    public int slot092;
    public int slot093;
    public int slot094;
    public int slot095;
    public int slot096;
    public int slot097;
    public int slot098;
    public int slot099;
    public int slot100;
    public int slot101;
    public int slot102;
    public int slot103;
    public int slot104;
    public int slot105;
    public int slot106;
    public int slot107;
    public int slot108;
    public int slot109;
    public int slot110;
    public int slot111;
    public int slot112;
    public int slot113;
    public int slot114;
    public int slot115;
    public int slot116;
    public int slot117;
    public int slot118;
    public int slot119;
    public int slot120;
    public int slot121;
    public int slot122;
    public int slot123;
    public int slot124;
    public int slot125;
    public int slot126;
    public int slot127;
    public int slot128;
    public int slot129;
    public int slot130;
    public int slot131;
    public int slot132;
    public int slot133;
    public int slot134;
    public int slot135;
    public int slot136;
    public int slot137;
    public int slot138;
    public int slot139;
    public int slot140;
    public int slot141;
    public int slot142;
    public int slot143;
    public int slot144;
    public int slot145;
    public int slot146;
    public int slot147;
    public int slot148;
    public int slot149;
    public int slot150;
    public int slot151;
    public int slot152;
    public int slot153;
    public int slot154;
    public int slot155;
    public int slot156;
    public int slot157;
    public int slot158;
    public int slot159;
    public int slot160;
    public int slot161;
    public int slot162;
    public int slot163;
    public int slot164;
    public int slot165;
    public int slot166;
    public int slot167;
    public int slot168;
    public int slot169;
    public int slot170;
    public int slot171;
    public int slot172;
    public int slot173;
    public int slot174;
    public int slot175;
    public int slot176;
    public int slot177;
    public int slot178;
    public int slot179;
    public int slot180;
    public int slot181;
    public int slot182;
    public int slot183;
    public int slot184;
    public int slot185;
    public int slot186;
    public int slot187;
    public int slot188;
    public int slot189;
    public int slot190;
    public int slot191;
    /**
     * Last of the 192 slots.
     */
    public int slot192;
}
