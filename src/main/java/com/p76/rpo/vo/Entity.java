package com.p76.rpo.vo;

import java.io.Serializable;

/**
 * An entry of a reference list: an id and a name. Entries are equal by class and id.
 */
public abstract class Entity implements Serializable, Comparable<Entity> {

	private static final long serialVersionUID = 1L;

	protected long id;

	protected String nazwa = "";

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public int compareTo(Entity o) {
		return Long.compare(getId(), o.getId());
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((Entity) o).getId() == getId();
	}

	@Override
	public int hashCode() {
		return Long.hashCode(getId());
	}
}
