/*
 * Wraps an entity key and always stores it as zero or negative, negating positive input. Equality,
 * hashing and text all use that stored value. getSoapId casts it to int, which truncates keys
 * outside the int range.
 */
package de.daltalix.junior.persistence;

public class ID {
	private long id;

	public ID(long id) {
		if (id > 0) {
			this.id = -id;
		} else {
			this.id = id;
		}
	}

	public Long getId() {
		return id;
	}

	long getInternalId() {
		return id;
	}

	public int getSoapId() {
		return (int) id;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof ID))
			return false;
		if (id == ((ID) obj).getInternalId()) {
			return true;
		} else {
			return false;
		}
	}

	public void negateId() {
		id = -id;
    }

	public int hashCode () {
		return (int) id;
	}
	
	public String toString() {
		return String.valueOf(id);
	}
}
