/*
 * Adapts the application's user lookup to Spring Security. On each call, loadUserByUsername
 * fetches the user service through a fresh JNDI lookup. It returns an authentication record only
 * for a user that exists and is available. Each of that user's role group names becomes an
 * upper-cased authority. Subclasses supply the service implementation class, whose simple name
 * forms part of the lookup path.
 */
package security;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import login.user.UserService;

import model.domain.user.RoleGroup;
import model.domain.user.User;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

import web.configuration.WebConfiguration;

public abstract class AbstractSpringUserDetailsService <T extends User, S extends UserService> implements UserDetailsService {

	private WebConfiguration configuration = new WebConfiguration();
	private Class<S> userServiceImpl;

	public AbstractSpringUserDetailsService(Class<S> userServiceImpl) {
		this.userServiceImpl = userServiceImpl;
	}

	/**
	 * A missing user and an unavailable one both end in UsernameNotFoundException carrying the
	 * email.
	 */
	public UserDetails loadUserByUsername(String email) throws UsernameNotFoundException {
		User user = getUserService().findUser(email);
		if (user != null && user.isAvailable()) {
			return new UserSpringFramework(user, getRoleGroups(user));
		} else {
			throw new UsernameNotFoundException(email);
		}
	}

	@SuppressWarnings("unchecked")
	private S getUserService() {
		try {
			InitialContext ic = new InitialContext();
			try {
				return (S) ic.lookup(getLookupPath());
			} finally {
				ic.close();
			}
		} catch (NamingException e) {
			// On a naming failure the stack trace is printed and null is returned.
			e.printStackTrace();
		}
		return null;
	}

	private String getLookupPath() { 
		// For example, application name "shop" and class UserServiceBean give
		// "java:global/shop/UserServiceBean!login.user.UserService".
		return "java:global/" + configuration.getApplicationName() + "/" + userServiceImpl.getSimpleName() + "!" + UserService.class.getName();
	}

	private Collection<? extends GrantedAuthority> getRoleGroups(User user) {
		List<SimpleGrantedAuthority> authorities = new ArrayList<>();
		for (RoleGroup g : user.getRoleGroups()) {
			// A group named "admin" becomes the authority "ADMIN".
			authorities.add(new SimpleGrantedAuthority(g.getName().toUpperCase()));
		}
		return authorities;
	}

}
