// Stand-in for the server API.
package org.bukkit;

public enum SkullType { SKELETON, WITHER, ZOMBIE, PLAYER, CREEPER, DRAGON }
