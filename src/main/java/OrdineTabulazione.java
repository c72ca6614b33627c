/*
 * Drives keyboard focus through the components in the vector's order, wrapping past either end;
 * the container argument is never used.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.Vector;

/**
 * Ordine di tabulazione: segue i componenti nell'ordine del vettore e ricomincia dagli estremi.
 */
public class OrdineTabulazione extends FocusTraversalPolicy	{
	
	/**
	 * Kept by reference; if it is empty, every method throws.
	 */
	Vector<Component> ordine; // Componenti nell'ordine di tabulazione
	
	public OrdineTabulazione(Vector<Component> ordine)	{
		this.ordine = ordine;
	}
	
	@Override
	public Component getComponentAfter(Container c, Component comp)	{
		return ordine.get((ordine.indexOf(comp) + 1) % ordine.size());
	}
	
	@Override
	public Component getComponentBefore(Container c, Component comp)	{
		// Adding the size keeps the remainder non-negative: with 12 components, index 0 gives
		// (0-1+12)%12 = 11, the last.
		return ordine.get((ordine.indexOf(comp) - 1 + ordine.size()) % ordine.size());
	}
	
	@Override
	public Component getDefaultComponent(Container c)	{
		return ordine.firstElement();
	}
	
	@Override
	public Component getFirstComponent(Container c)	{
		return ordine.firstElement();
	}
	
	@Override
	public Component getLastComponent(Container c)	{
		return ordine.lastElement();
	}
}
