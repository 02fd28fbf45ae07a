/*
 * Wraps a domain user as a Spring Security user, passing its email as the username along with its
 * password and authorities, and keeps the domain object so getUser can return it.
 */
package security;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.User;

public class UserSpringFramework extends User {

	private static final long serialVersionUID = 9035562524982034927L;
	private model.domain.user.User user;

	public UserSpringFramework(model.domain.user.User user, Collection<? extends GrantedAuthority> roleGroups) {
		super(user.getEmail(), user.getPassword(), roleGroups);
		this.user = user;
	}

	public model.domain.user.User getUser() {
		return user;
	}
}
