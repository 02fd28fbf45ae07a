/*
 * Checks that the user details service, once the example bean is bound in JNDI, loads an existing
 * available user with its roles and rejects unavailable or unknown emails.
 */
package security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Set;

import example.Example;
import example.Example.UserServiceBean;

import model.domain.user.User;

import org.junit.Test;
import org.springframework.security.core.authority.AuthorityUtils;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

/**
 * Loads users through the JNDI-bound service, as an application's subclass does.
 */
public class AbstractSpringUserDetailsServiceTest {

	@Test
	public void loadsAvailableUsersOnly() throws Exception {
		// Must run before any lookup, since the users come from the bean bound here.
		Example.deploy();
		AbstractSpringUserDetailsService<User, UserServiceBean> service = new AbstractSpringUserDetailsService<>(UserServiceBean.class) {};
		UserSpringFramework ann = (UserSpringFramework) service.loadUserByUsername("ann@example.org");
		assertEquals("ann@example.org", ann.getUsername());
		assertEquals("secret", ann.getPassword());
		// The role group names admin and user come back as upper-case authority strings.
		assertEquals(Set.of("ADMIN", "USER"), AuthorityUtils.authorityListToSet(ann.getAuthorities()));
		// Bob exists but is marked unavailable, so he is rejected just like the unknown email
		// below.
		assertThrows(UsernameNotFoundException.class, () -> service.loadUserByUsername("bob@example.org"));
		assertThrows(UsernameNotFoundException.class, () -> service.loadUserByUsername("nobody@example.org"));
	}
}
