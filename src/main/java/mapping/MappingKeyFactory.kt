package mapping

/** A change of the signed-in overview's state: new content, loading, or a failure. */
abstract class MappingKeyFactory
