// Stand-in for the runtime's operation context, not the runtime: this project reads nothing from it.
package aws.smithy.kotlin.runtime.operation

/** The context an operation runs in. */
public class ExecutionContext
