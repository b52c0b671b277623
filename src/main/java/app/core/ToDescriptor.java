package app.core;

/** What a provider gives as the descriptor view of its source (see DescriptorView). */
public interface ToDescriptor {
}
