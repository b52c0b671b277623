/*
 * Builds FooterMessage values from a members list kept copy-on-write, where bit 1 of bitField
 * means members is this builder's own mutable ArrayList. Merging shares the other message's list
 * while members is empty and copies it before the first append. buildPartial wraps the list as
 * unmodifiable and clears the bit, so later merges copy again.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder8 extends MessageBuilderBase {

	public int bitField;
	
	public MessageBuilder8() {
	}

	public List members = Collections.emptyList();
	
	@Override
	public final Object clone() {
		MessageBuilder8 builder = new MessageBuilder8();
		builder.mergeFrom(buildPartial());
		return builder;
	}

	public final MessageBuilder8 mergeFrom(
		FooterMessage other) {
		if (other == FooterMessage.getDefaultInstance()) {
			return this;
		}
		if (!FooterMessage.membersOf(other).isEmpty()) {
			if (members.isEmpty()) {
				members = FooterMessage.membersOf(other);
				// Example: merging two members into an empty builder shares that list and leaves
				// the bit clear; merging one more copies it into an ArrayList, sets the bit and
				// leaves three members.
				bitField = (bitField & ~1);
			} else {
				if ((bitField & 1) != 1) {
					members = new ArrayList(members);
					bitField |= 1;
				}
				members.addAll(FooterMessage.membersOf(other));
			}
		}
		this.unknownFields = this.unknownFields.concat(FooterMessage.unknownFieldsOf(other));
		return this;
	}

	@Override
	public final FooterMessage build() {
		FooterMessage result = buildPartial();
		if (!result.isInitialized()) {
			throw new IncompleteMessageException();
		}
		return result;
	}

	public final FooterMessage buildPartial() {
		FooterMessage cls = new FooterMessage(this, 0);
		
		if ((bitField & 1) == 1) {
			members = Collections.unmodifiableList(members);
			bitField = (bitField & ~1);
		}
		FooterMessage.setMembers(cls, members);
		return cls;
	}

	@Override
	public final MessageBuilderBase mergeFromMessage(
		AbstractMessage2 other) {
			return mergeFrom((FooterMessage)other);
		}
	
	@Override
	public final MessageBuilder8 mergeFromStream(CodedInput other,
			ExtensionLookup extensionRegistry)
			throws InvalidMessageException {
		// The finally block merges whatever was parsed, including the partial message recovered
		// below, before a parse failure propagates.
		FooterMessage parsedMessage = null;
		try {
			parsedMessage = (FooterMessage) FooterMessage.PARSER
					.parse(other, extensionRegistry);
		} catch (ParseException2 e) {
			parsedMessage = (FooterMessage) e.getPartialMessage();
			throw new InvalidMessageException(e).setUnfinishedMessage(parsedMessage);
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}
}
