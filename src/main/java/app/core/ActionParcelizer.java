/*
 * Reads and writes a ParcelableAction as six numbered fields of a VersionedParcelStream: icon 1,
 * title 2, content description 3, intent 4, enabled 5 and showIcon 6. read and write must keep the
 * same numbering for an action to round-trip.
 */
package app.core;

import java.util.Objects;

public class ActionParcelizer {

    public static ParcelableAction read(VersionedParcelStream parcel) {
        ParcelableAction action = new ParcelableAction();
        // A field is read only when its id is present. Otherwise the value from the fresh
        // ParcelableAction stays, so a parcel that lacks fields still loads.
        action.icon = (IconData)(parcel.hasField(1) ? parcel.readItem() : action.icon);
        action.title = parcel.hasField(2) ? parcel.readCharSequence() : action.title;
        action.contentDescription = parcel.hasField(3) ? parcel.readCharSequence() : action.contentDescription;
        // Unlike the other fields, the intent's current value and id are handed to readParcelable
        // rather than checked with hasField here.
        action.actionIntent = parcel.readParcelable(action.actionIntent, 4);
        action.enabled = parcel.hasField(5) ? parcel.readBoolean() : action.enabled;
        action.showIcon = parcel.hasField(6) ? parcel.readBoolean() : action.showIcon;
        return action;
    }

    public static void write(ParcelableAction action, VersionedParcelStream parcel) {
        Objects.requireNonNull(parcel);
        // write emits all six fields, each right after selecting its id.
        parcel.setOutputField(1);
        parcel.writeItem(action.icon);
        parcel.setOutputField(2);
        parcel.writeCharSequence(action.title);
        parcel.setOutputField(3);
        parcel.writeCharSequence(action.contentDescription);
        parcel.setOutputField(4);
        parcel.writeParcelable(action.actionIntent);
        parcel.setOutputField(5);
        parcel.writeBoolean(action.enabled);
        parcel.setOutputField(6);
        parcel.writeBoolean(action.showIcon);
    }
}
