package login.user;

import model.domain.user.User;

/**
 * The application's user service, deployed by the application and found in JNDI.
 */
public interface UserService {

	/** The user registered with this email, or null. */
	User findUser(String email);
}
