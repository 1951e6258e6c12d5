/*
 * Defines a message with an origin, params, an enabled flag and a name, each tracked by a bit in
 * presenceBits. The static initializer registers the default instance with BaseMessage.
 * invokeMethod dispatches generic operations such as creating instances and builders, returning
 * message info and the default, and lazily building a parser.
 */
package app.measurement.internal;

public final class ConfigItem extends BaseMessage<ConfigItem, ConfigItem.ConfigItemBuilder> implements MessageBase {
    public static final ConfigItem DEFAULT_INSTANCE;
    public static volatile MessageParser<ConfigItem> parser;
    /**
     * Bits are 1 origin, 2 params, 4 enabled and 8 name. A has-method tests only its bit, so
     * setName("") still makes the name read as present.
     */
    public int presenceBits;
    public OriginMessage origin;
    public ParamsMessage params;
    public boolean enabled;
    public String name = "";

    static {
        ConfigItem configItem = new ConfigItem();
        DEFAULT_INSTANCE = configItem;
        // The map is keyed by class, so BaseMessage can find the ConfigItem default without an
        // instance.
        BaseMessage.defaultInstances.put(ConfigItem.class, configItem);
    }

    public static void setName(ConfigItem configItem, String value) {
        // Null is rejected before the presence bit changes, so a failed call leaves the message as
        // it was.
        if (value == null) {
            throw new NullPointerException();
        } else {
            configItem.presenceBits |= 8;
            configItem.name = value;
        }
    }

    public final boolean hasOrigin() {
        return (this.presenceBits & 1) != 0;
    }

    public final OriginMessage getOrigin() {
        OriginMessage value = this.origin;
        // An unset origin reads as OriginMessage.DEFAULT_INSTANCE; only hasOrigin tells unset
        // apart from a set default.
        return value == null ? OriginMessage.DEFAULT_INSTANCE : value;
    }

    public final boolean hasParams() {
        return (this.presenceBits & 2) != 0;
    }

    public final ParamsMessage getParams() {
        ParamsMessage value = this.params;
        return value == null ? ParamsMessage.DEFAULT_INSTANCE : value;
    }

    public final boolean hasEnabled() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final Object invokeMethod(int methodId, Object arg0, Object arg1) {
        // methodId is 1-based. For example, methodId 1 reads ORDINALS[0], and the case that value
        // names is chosen; any other value throws.
        switch (MethodIndex.ORDINALS[methodId - 1]) {
            case 1:
                return new ConfigItem();
            case 2:
                return new ConfigItemBuilder(null);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The lazy parser uses double-checked creation: the volatile field is read once
                // without the lock and again inside it, so racing threads store a single
                // DefaultParser.
                MessageParser<ConfigItem> parserInstance = parser;
                if (parserInstance == null) {
                    synchronized (ConfigItem.class) {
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

    public static final class ConfigItemBuilder extends BaseMessage.BaseBuilder<ConfigItem, ConfigItemBuilder> implements MessageBase {
        public ConfigItemBuilder() {
            super(ConfigItem.DEFAULT_INSTANCE);
        }

        /**
         * Ignores its MethodIndex argument and starts from the default instance like the
         * no-argument form; invokeMethod calls it with null.
         */
        public ConfigItemBuilder(MethodIndex methodIndex) {
            super(ConfigItem.DEFAULT_INSTANCE);
        }
    }

}
