// Stand-in for the TV platform SDK (outside code that can't be had).
package com.lordalia.ysdk.model;

/** The player's role as reported to the platform. */
public class GameAccount {
	public final String roleId, roleName, serverId;

	public GameAccount(String roleId, String roleName, String serverId) {
		this.roleId = roleId;
		this.roleName = roleName;
		this.serverId = serverId;
	}
}
