/*
 * Holds one user's email, password, availability flag and role groups, all set by the constructor
 * and only read afterwards.
 */
package model.domain.user;

import java.util.List;

/**
 * The domain user.
 */
public class User {

	private String email;
	private String password;
	private boolean available;
	private List<RoleGroup> roleGroups;

	public User(String email, String password, boolean available, List<RoleGroup> roleGroups) {
		this.email = email;
		this.password = password;
		this.available = available;
		this.roleGroups = roleGroups;
	}

	public String getEmail() {
		return email;
	}

	public String getPassword() {
		return password;
	}

	public boolean isAvailable() {
		return available;
	}

	/**
	 * Hands back the same list given to the constructor, not a copy.
	 */
	public List<RoleGroup> getRoleGroups() {
		return roleGroups;
	}
}
