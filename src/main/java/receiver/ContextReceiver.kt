package receiver

/** The environment the app's network layer is set up in. */
interface ContextReceiver
