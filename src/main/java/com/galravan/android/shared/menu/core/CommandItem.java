/*
 * Plain holder pairing a command with the label and icon a menu shows for it. The icon can be
 * given as an asset name or as a resource id, and DefaultMenuBuilder reads the name while
 * CustomMenuBuilder reads the id, so an item needs the form its builder uses.
 */
package com.galravan.android.shared.menu.core;

import com.galravan.android.core.system.Command;

public class CommandItem {

	/**
	 * A full asset path, unlike icon, which holds a bare name that loadImage wraps in the folder
	 * and extension.
	 */
	public static final String DEFAULT_ICON = "images/icon/_default.png";

	Command command;

	String label;

	int iconId;

	String icon;

	public Command getCommand() {
		return command;
	}

	public String getIcon() {
		return icon;
	}

	public int getIconId() {
		return iconId;
	}

	public String getLabel() {
		return label;
	}

	public void setCommand(Command command) {
		this.command = command;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public CommandItem(Command command, String label, String icon) {
		super();
		this.command = command;
		this.label = label;
		this.icon = icon;
	}

	public CommandItem(Command command, String label, int iconId) {
		super();
		this.command = command;
		this.label = label;
		this.iconId = iconId;
	}

	public CommandItem(Command command) {
		super();
		this.command = command;
	}

	public CommandItem() {
		super();
	}

}
