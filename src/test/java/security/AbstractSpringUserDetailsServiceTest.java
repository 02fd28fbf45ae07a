package security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Set;

import example.Example;
import example.Example.UserServiceBean;

import model.domain.user.User;

import org.junit.Test;
import org.springframework.security.core.authority.AuthorityUtils;

/**
 * Loads users through the JNDI-bound service, as an application's subclass does.
 */
public class AbstractSpringUserDetailsServiceTest {

	@Test
	public void loadsAvailableUsersOnly() throws Exception {
		UserServiceBean bean = Example.deploy();
		AbstractSpringUserDetailsService<User, UserServiceBean> service = new AbstractSpringUserDetailsService<User, UserServiceBean>(UserServiceBean.class) {};
		UserSpringFramework ann = (UserSpringFramework) service.loadUserByUsername("ann@example.org");
		assertEquals("ann@example.org", ann.getUsername());
		assertEquals("secret", ann.getPassword());
		assertEquals(Set.of("ADMIN", "USER"), AuthorityUtils.authorityListToSet(ann.getAuthorities()));
		assertSame(bean.findUser("ann@example.org"), ann.getUser());
		assertNull(service.loadUserByUsername("bob@example.org"));
		assertNull(service.loadUserByUsername("nobody@example.org"));
	}
}
