/*
 * Wraps an Android Intent that describes a command: the action holds where, int extras hold who
 * and what, and Serializable extras hold an entity and an entity id. Extra keys are prefixed with
 * this class's name. Every getter and setter reads or writes the wrapped intent directly, so the
 * command and its intent share all state.
 */
package com.galravan.android.core.system;

import android.content.Intent;

import java.io.Serializable;

public class Command implements Serializable {

	protected static final String WHO = Command.class.getName() + ".who";

	protected static final String WHAT = Command.class.getName() + ".what";

	protected static final String ENTITY = Command.class.getName() + ".entity";

	protected static final String ENTITY_ID = Command.class.getName() + ".entity.id";

	protected Intent intent;

	public Command(int who, String where, int what) {
		// initialize must run first, because a new instance has no intent yet.
		initialize();
		intent.putExtra(WHO, who);
		intent.setAction(where);
		intent.putExtra(WHAT, what);
	}

	/**
	 * The given intent is wrapped as is, so later setters change that same intent object.
	 */
	public Command(Intent intent) {
		this.intent = intent;
	}

	public Command(String where) {
		// Sets who to 0 and what to 101.
		this(0, where, 101);
	}

	@SuppressWarnings("unchecked")
	public <E extends Serializable> E getEntityExtra() {
		// The cast is unchecked, so E is whatever the caller expects, and a wrong type fails with
		// ClassCastException where the result is assigned.
		return (E) intent.getSerializableExtra(ENTITY);
	}

	@SuppressWarnings("unchecked")
	public <E extends Serializable> E getEntityIdExtra() {
		return (E) intent.getSerializableExtra(ENTITY_ID);
	}

	public Intent getIntent() {
		return intent;
	}

	public int getWhat() {
		// Returns 0 when no what extra is present, and getWho does the same.
		return intent.getIntExtra(WHAT, 0);
	}

	public String getWhere() {
		return intent.getAction();
	}

	public int getWho() {
		return intent.getIntExtra(WHO, 0);
	}

	protected void initialize() {
		if (intent == null) {
			intent = new Intent();
		}
	}

	public <E extends Serializable> void setEntityExtra(E entity) {
		intent.putExtra(ENTITY, entity);
	}

	public <E extends Serializable> void setEntityIdExtra(E entityId) {
		intent.putExtra(ENTITY_ID, entityId);
	}

	public void setWhat(int what) {
		intent.putExtra(WHAT, what);
	}

	public void setWhere(String where) {
		intent.setAction(where);
	}

	public void setWho(int who) {
		intent.putExtra(WHO, who);
	}

}
