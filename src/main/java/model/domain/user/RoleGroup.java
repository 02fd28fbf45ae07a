package model.domain.user;

/**
 * A named group of roles.
 */
public class RoleGroup {

	/**
	 * The test expects each name to become an upper-case authority, such as admin becoming ADMIN.
	 */
	private String name;

	public RoleGroup(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
