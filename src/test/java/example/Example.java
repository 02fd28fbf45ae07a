package example;

import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import login.user.UserService;

import model.domain.user.RoleGroup;
import model.domain.user.User;

import org.springframework.mock.jndi.SimpleNamingContextBuilder;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

import security.AbstractSpringUserDetailsService;

/**
 * Example: the application's user service bean, bound in JNDI as a Java EE server binds it (Spring's
 * SimpleNamingContextBuilder stands in for the server's JNDI), and one lookup per email given on the
 * command line.
 */
public class Example {

	/**
	 * The application's user service over a few users.
	 */
	public static class UserServiceBean implements UserService {

		/**
		 * Map.of is immutable, and its get throws NullPointerException for a null email.
		 */
		private Map<String, User> users = Map.of(
				"ann@example.org", new User("ann@example.org", "secret", true, List.of(new RoleGroup("admin"), new RoleGroup("user"))),
				"bob@example.org", new User("bob@example.org", "hidden", false, List.of(new RoleGroup("user"))));

		/**
		 * Null for an unknown email, as the interface requires.
		 */
		public User findUser(String email) {
			return users.get(email);
		}
	}

	public static void deploy() throws NamingException {
		// The builder empties and activates a fresh context, so repeated calls rebind without
		// clashing.
		SimpleNamingContextBuilder.emptyActivatedContextBuilder().bind("java:global/app/UserServiceBean!login.user.UserService", new UserServiceBean());
	}

	/**
	 * The bean must be bound before the service looks it up.
	 */
	public static void main(String[] args) throws NamingException {
		deploy();
		// An anonymous subclass, as an application's own subclass would be.
		UserDetailsService service = new AbstractSpringUserDetailsService<>(UserServiceBean.class) {};
		for (String email : args) {
			try {
				System.out.println(email + ": " + service.loadUserByUsername(email));
			} catch (UsernameNotFoundException e) {
				System.out.println(email + ": not found");
			}
		}
	}
}
