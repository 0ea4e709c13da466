package data

class ProviderImpl : Provider
