# Build step called by android.sh: adds R.navigation to the app's R (aapt v1 links navigation graphs
# as xml) and writes an R class for each AAR package, holding the symbols of the AAR's R.txt with the
# ids of the app's final R.txt.
import os, re, sys

target, gen, runtime = sys.argv[1], sys.argv[2], sys.argv[3].split()

symbols = {}
for line in open(os.path.join(target, 'r-txt', 'R.txt')):
    kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
    symbols[(rtype, name)] = (kind, value)

app_r = os.path.join(gen, 'bd', 'com', 'evaly', 'hero', 'R.java')
nav_dir = os.path.join('src', 'main', 'res', 'navigation')
if os.path.isdir(nav_dir):
    text = open(app_r).read()
    fields = ''.join('    public static final int %s=%s;\n' % (n, symbols[('xml', n)][1])
                     for n in sorted(f[:-4] for f in os.listdir(nav_dir) if f.endswith('.xml')))
    end = text.rindex('}')
    text = text[:end] + '  public static final class navigation {\n' + fields + '  }\n' + text[end:]
    open(app_r, 'w').write(text)

packages = {}
for aar in runtime:
    d = os.path.join(target, 'aar', aar[:-4])
    rtxt = os.path.join(d, 'R.txt')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    package = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1)
    entries = packages.setdefault(package, set())
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in symbols:
            entries.add((parts[1], parts[2]))

for package, entries in packages.items():
    if package == 'bd.com.evaly.hero':
        continue
    out = ['package %s;\n\npublic final class R {\n' % package]
    for rtype in sorted({t for t, _ in entries}):
        out.append('  public static final class %s {\n' % rtype)
        for t, name in sorted(entries):
            if t != rtype:
                continue
            kind, value = symbols[(t, name)]
            if kind == 'int[]':
                out.append('    public static final int[] %s=%s;\n' % (name, value))
            else:
                out.append('    public static final int %s=%s;\n' % (name, value))
        out.append('  }\n')
    out.append('}\n')
    path = os.path.join(gen, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    open(os.path.join(path, 'R.java'), 'w').write(''.join(out))
