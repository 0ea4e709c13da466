// Stand-in data: the local test user that the sign-in stand-in signs in and the back-end stand-in knows.
package backend

object TestUser {
    const val TOKEN = "local-test-user-token"
    const val CUSTOMER_NUMBER = "100200300"
}
