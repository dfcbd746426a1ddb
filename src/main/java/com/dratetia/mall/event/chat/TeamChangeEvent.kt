/*
 * Posted when a team chat's member list changes; the team fragment reloads its members.
 */
package com.dratetia.mall.event.chat

class TeamChangeEvent
