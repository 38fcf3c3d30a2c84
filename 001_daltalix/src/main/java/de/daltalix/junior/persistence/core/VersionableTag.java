package de.daltalix.junior.persistence.core;

import java.util.Objects;

/**
 * A version tag of one object. Two tags are equal when they name the same tag of the same object,
 * so a write transaction can record which counters it has raised already.
 */
public class VersionableTag {

	private final VersionControlledObject object;
	private final String tag;

	public VersionableTag(VersionControlledObject object, String tag) {
		this.object = object;
		this.tag = tag;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof VersionableTag))
			return false;
		VersionableTag other = (VersionableTag) obj;
		return Objects.equals(object, other.object) && Objects.equals(tag, other.tag);
	}

	@Override
	public int hashCode() {
		return Objects.hash(object, tag);
	}
}
