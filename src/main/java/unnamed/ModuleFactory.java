/*
 * Creates an object of any class with a public no-argument constructor, making a new one on each
 * call.
 */
package unnamed;

/**
 * Handed out by the modules' getFactory(): each create makes a new instance of the class asked for.
 */
public class ModuleFactory {

    public Object create(Class<?> cls) {
        try {
            // A class without an accessible no-argument constructor, or one that cannot be
            // instantiated, ends up in the catch below.
            return cls.newInstance();
        } catch (ReflectiveOperationException e) {
            // The reflective failure is rethrown unchecked, with the class name and the original
            // cause.
            throw new IllegalArgumentException("Cannot create " + cls.getName(), e);
        }
    }
}
