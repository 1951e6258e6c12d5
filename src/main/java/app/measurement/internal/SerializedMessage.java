package app.measurement.internal;

/**
 * Declares writing to an OutputSink, sizing, unknown fields, builder access and the default
 * instance.
 */
public interface SerializedMessage extends MessageBase {
    void writeTo(OutputSink output);

    int getSerializedSize();

    ByteSequence getUnknownFields();

    MutableMessage toBuilder();

    MutableMessage getDefaultInstanceForType();
}
