package unnamed;

/**
 * Common base of the serializers. Each one writes and reads its entry with static methods.
 */
public class BaseSerializer {
}
