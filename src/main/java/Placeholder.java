/**
 * Empty final class with no members and nothing to call.
 */
final class Placeholder{
    
}
