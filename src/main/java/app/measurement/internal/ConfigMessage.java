/*
 * Defines a message with a number, a name, a repeated ConfigItem list, a nested ParamsMessage and
 * several boolean flags, with presence tracked in presenceBits. Static helpers set the name and
 * replace list entries. invokeMethod serves the same generic operations as ConfigItem: it returns
 * new instances, builders, message info and the registered default, and it creates a parser
 * lazily.
 */
package app.measurement.internal;

import java.util.List;

public final class ConfigMessage extends BaseMessage<ConfigMessage, ConfigMessage.ConfigMessageBuilder> implements MessageBase {
    public static final ConfigMessage DEFAULT_INSTANCE;
    public static volatile MessageParser<ConfigMessage> parser;
    /**
     * The bits used here are 1 number, 2 name, 8 nested and 64 for what hasExtra reports. The list
     * and the isSelected, isPaused and isTrackingEnabled getters test no bit.
     */
    public int presenceBits;
    public int number;
    public String name = "";
    /**
     * Every new message starts with the shared ProtoArrayList.EMPTY. setItem replaces it with
     * BaseMessage.mutableCopy's result before its first write.
     */
    public ProtoList<ConfigItem> items = (ProtoList<ConfigItem>) (ProtoList) ProtoArrayList.EMPTY;
    public ParamsMessage nested;
    public boolean selected;
    public boolean paused;
    public boolean enabled;
    public boolean trackingEnabled;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        BaseMessage.defaultInstances.put(ConfigMessage.class, configMessage);
    }

    public static void setName(ConfigMessage configMessage, String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            configMessage.presenceBits |= 2;
            configMessage.name = value;
        }
    }

    public final ConfigItem getItem(int index) {
        // Delegates straight to the list, so an index outside 0 to getItemCount()-1 fails inside
        // the list's get.
        return this.items.get(index);
    }

    public final boolean hasNumber() {
        return (this.presenceBits & 1) != 0;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getName() {
        return this.name;
    }

    public final List<ConfigItem> getItemList() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final boolean hasNested() {
        return (this.presenceBits & 8) != 0;
    }

    public final ParamsMessage getNested() {
        // An unset nested field reads as ParamsMessage.DEFAULT_INSTANCE; hasNested tells it apart
        // from a set default.
        ParamsMessage value = this.nested;
        return value == null ? ParamsMessage.DEFAULT_INSTANCE : value;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final boolean hasExtra() {
        return (this.presenceBits & 64) != 0;
    }

    public final boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    public static void setItem(ConfigMessage configMessage, int index, ConfigItem configItem) {
        if (configItem == null) {
            throw new NullPointerException();
        } else {
            ProtoList<ConfigItem> currentItems = configMessage.items;
            // When the list is not mutable, which includes the shared EMPTY default, it is first
            // swapped for the list mutableCopy returns, so the write goes there rather than into
            // the list other messages hold.
            if (!((AbstractProtoList) currentItems).mutable) {
                configMessage.items = BaseMessage.mutableCopy(currentItems);
            }
            // Under the List.set contract, index must already be below getItemCount(); on an empty
            // list no index is valid, so this replaces an entry and never appends one.
            configMessage.items.set(index, configItem);
        }
    }

    @Override
    public final Object invokeMethod(int methodId, Object arg0, Object arg1) {
        // methodId is 1-based and goes through MethodIndex.ORDINALS exactly as in ConfigItem; any
        // unmapped value throws UnsupportedOperationException.
        switch (MethodIndex.ORDINALS[methodId - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessageBuilder(null);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ConfigItem.class, "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Uses double-checked lazy creation on the volatile parser field under the class
                // lock, so only one DefaultParser is stored even when threads race.
                MessageParser<ConfigMessage> parserInstance = parser;
                if (parserInstance == null) {
                    synchronized (ConfigMessage.class) {
                        parserInstance = parser;
                        if (parserInstance == null) {
                            parserInstance = new BaseMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = parserInstance;
                        }
                    }
                }
                return parserInstance;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ConfigMessageBuilder extends BaseMessage.BaseBuilder<ConfigMessage, ConfigMessageBuilder> implements MessageBase {
        public ConfigMessageBuilder() {
            super(ConfigMessage.DEFAULT_INSTANCE);
        }

        /**
         * Ignores its MethodIndex argument; invokeMethod calls this form with null, and it behaves
         * like the no-argument constructor.
         */
        public ConfigMessageBuilder(MethodIndex methodIndex) {
            super(ConfigMessage.DEFAULT_INSTANCE);
        }
    }

}
