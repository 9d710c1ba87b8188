// Stand-in for the value hook that compiled-form code names `callback.ValueHook`.
package callback

interface ValueHook
