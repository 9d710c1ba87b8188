// Stand-in for a Koin definition's held instance that compiled-form code names `services.ServiceInstance`.
package services

open class ServiceInstance
