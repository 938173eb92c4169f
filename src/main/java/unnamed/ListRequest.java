/*
 * Holds a request message whose optional parts are set through setters that store the value and
 * mark a bit in bitField, while the getters for options and settings2 fall back to a default
 * instance when nothing is stored. Items live in a list that starts as the shared EMPTY_LIST and
 * is replaced by a mutable copy on the first addAllItems call. One default instance is built when
 * the class loads and is registered with GeneratedMessage, and dynamicMethod hands it to the
 * runtime for schema info and builders.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ListRequest extends GeneratedMessage {

    private Settings settings;
    private Options options;
    private String pages = "";
    private Filter filter;
    private Limits limits;
    private Header header;
    private ConfigSettings items;
    private int maxSize = 1000;
    private int count;
    private SettingsValue settings2;
    private int size;
    private Extras extras;
    /**
     * Starts as the shared EMPTY_LIST, so many instances can point at one list until addAllItems
     * gives this one its own copy.
     */
    private ItemList emptyList = EmptyListHolder.EMPTY_LIST;
    // Presence bits of the optional fields.
    private int bitField;
    private static final ListRequest defaultInstance;
    public static final int FIELD_9 = 9;
    public static final int FIELD_10 = 10;
    public static final int FIELD_11 = 11;
    public static final int FIELD_12 = 12;
    public static final int FIELD_13 = 13;
    public static final int FIELD_14 = 14;
    public static final int FIELD_15 = 15;
    public static final int FIELD_16 = 16;
    public static final int FIELD_17 = 17;
    public static final int FIELD_18 = 18;
    public static final int FIELD_19 = 19;
    public static final int FIELD_20 = 20;
    public static final int FIELD_21 = 21;

    public static ListRequestBuilder getDefaultInstance() {
        // Delegates to the registered default instance; class initialization runs the static block
        // before this static method can execute, so that instance already exists.
        return (ListRequestBuilder) (ListRequest.defaultInstance.createDefault());
    }

    public final Options getOptions() {
        return this.options == null ? Options.getDefaultInstance() : this.options;
    }

    public final void setOptions(final Options options) {
        this.options = options;
        // Each setter marks its own bit: 256 here, 2 for pages, 32 for settings2, 512 for filter,
        // 1024 for limits and 2048 for header.
        this.bitField |= 256;
    }

    public final String getPages() {
        return this.pages;
    }

    public final void setPages(final String pages) {
        // Null is rejected before the bit is set, so a failed call leaves both pages and bitField
        // unchanged.
        Objects.requireNonNull(pages);
        this.bitField |= 2;
        this.pages = pages;
    }

    public final void setSettings2(final SettingsValue settings) {
        this.settings2 = settings;
        this.bitField |= 32;
    }

    public final SettingsValue getSettings2() {
        return this.settings2 == null ? SettingsValue.getDefaultInstance() : this.settings2;
    }

    public final void setHeader(final Header header) {
        this.header = header;
        this.bitField |= 2048;
    }

    public final void setLimits(final Limits limits) {
        this.limits = limits;
        this.bitField |= 1024;
    }

    public final void setFilter(final Filter filter) {
        this.filter = filter;
        this.bitField |= 512;
    }

    public final void clearItems() {
        // Points back at the shared empty list without copying anything and without changing
        // bitField.
        this.emptyList = EmptyListHolder.EMPTY_LIST;
    }

    public final void addAllItems(final List list) {
        // An immutable list is replaced by a mutable copy before adding.
        if (!((AbstractItemList) this.emptyList).isModifiable) {
            this.emptyList = copyList(this.emptyList);
        }
        BaseMessage.addAll(list, this.emptyList);
    }

    // Answers the runtime's requests: 2 = schema info, 3 = new instance, 4 = new builder.
    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (CoreUtils.getMethodKind(n)) {
            case 2: {
                // The schema info is built around the registered default instance.
                return new RawMessageInfo(ListRequest.defaultInstance, "", new Object[]{"", "", "", "", "", FieldKind.SPECIAL_KIND, "", "", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new ListRequest();
            }
            case 4: {
                return new ListRequestBuilder(ListRequest.defaultInstance);
            }
            default: {
                // Any other kind that CoreUtils.getMethodKind reports gives null rather than an
                // error.
                return null;
            }
        }
    }

    static {
        // The assignment happens inside the registration call, so the final field and the registry
        // hold the same object.
        GeneratedMessage.registerDefaultInstance(ListRequest.class, defaultInstance = new ListRequest());
    }
}
